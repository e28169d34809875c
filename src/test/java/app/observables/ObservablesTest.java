/*
 * Checks the data-binding observables in app.observables. One callback is hung on each observable
 * and records every property id it is notified with, in order, into the shared ids list. Each
 * check compares that list with the literal ids the setters are expected to fire and then clears
 * it, so each block sees only its own notifications. The file also checks that ScheduleFilter
 * announces its date under the same id as MarketSelection, and that the static copy methods carry
 * values over without notifying.
 */
package app.observables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketLevelDTO;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import model.Brand;
import model.Category;
import model.Channel;
import model.Choice;
import model.FilterRegion;
import model.Option;
import model.Plan;
import model.Region;
import model.Segment;

public class ObservablesTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<Integer> ids = new ArrayList<>();

    /**
     * Returns the observable it was given, so creating and watching fit in one expression.
     * Notifications fired before this call are not recorded.
     */
    private <T extends BaseObservable> T watch(T observable) {
        observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ids.add(propertyId);
            }
        });
        return observable;
    }

    /**
     * Called with no arguments, this asserts that nothing was notified since the last check.
     */
    private void assertNotified(Integer... expected) {
        assertEquals(Arrays.asList(expected), ids);
        ids.clear();
    }

    @Test
    public void settersNotifyTheirPropertyIdsOnlyOnChange() {
        Calendar day = Calendar.getInstance();
        MarketDTO market = new MarketDTO();

        DateRange range = watch(new DateRange());
        range.setStartDate(day);
        range.setEndDate(day);
        // Setting the same Calendar a second time adds no id: the expected list has one entry per
        // real change.
        range.setEndDate(day);
        assertNotified(38, 154);
        DateRangeSnapshot snapshot = watch(new DateRangeSnapshot());
        snapshot.setStartDate(day);
        snapshot.setEndDate(day);
        assertNotified(38, 154);
        ReportFilter report = watch(new ReportFilter());
        report.setName("Sales");
        // An equal but distinct String adds no second id, so the setter compares values, not
        // references.
        report.setName(new String("Sales"));
        report.setStartDate(day);
        report.setEndDate(day);
        assertNotified(6, 38, 154);

        MarketSelection selection = watch(new MarketSelection());
        selection.setDate(day);
        selection.setMarket(market);
        selection.setMarket(market);
        assertNotified(7, 87);
        MarketSelectionWithLevel withLevel = watch(new MarketSelectionWithLevel());
        withLevel.setDate(day);
        withLevel.setMarket(market);
        withLevel.setMarketLevel(new MarketLevelDTO());
        assertNotified(7, 87, 89);

        PlanState plan = watch(new PlanState());
        plan.setPlan(new Plan());
        plan.setRegion(new Region());
        plan.setChannel(new Channel());
        plan.setSegment(new Segment());
        plan.setEnabled(true);
        assertNotified(109, 111, 112, 115);
        PlanDraftState draft = watch(new PlanDraftState());
        draft.setPlan(new Plan());
        draft.setRegion(new Region());
        draft.setChannel(new Channel());
        draft.setSegment(new Segment());
        draft.setEnabled(true);
        assertNotified(109, 111, 112, 115);

        ProductFilter product = watch(new ProductFilter());
        product.setName("Tiles");
        product.setOption(new Option("ALL"));
        product.setRegion(new FilterRegion());
        product.setCategory(new Category());
        product.setBrand(new Brand());
        assertNotified(6, 87, 117, 152, 153);

        ScheduleFilter schedule = watch(new ScheduleFilter());
        schedule.setOption(new Option("PRESENT"));
        schedule.setDate(day);
        schedule.setChoice(new Choice(3L));
        // The expected ids follow the call order: option, date, choice.
        assertNotified(87, 7, 186);
        SelectionState state = watch(new SelectionState());
        state.setOption(new Option("PRESENT"));
        assertNotified(87);
    }

    @Test
    public void theScheduleDateIsAnnouncedAsTheDateNotTheEndDate() {
        Calendar day = Calendar.getInstance();
        watch(new MarketSelection()).setDate(day);
        watch(new DateRange()).setEndDate(day);
        watch(new ScheduleFilter()).setDate(day);
        // Index 0 is MarketSelection's date, index 1 is DateRange's end date and index 2 is
        // ScheduleFilter's date.
        assertEquals(ids.get(0), ids.get(2));
        assertNotEquals(ids.get(1), ids.get(2));
    }

    @Test
    public void copiesHoldTheSameValuesWithoutNotifying() {
        Calendar day = Calendar.getInstance();
        MarketSelectionWithLevel source = new MarketSelectionWithLevel();
        source.setDate(day);
        source.setMarket(new MarketDTO());
        // The callback is registered after copy, so only the later setDate could add an id. It
        // adds none, because the copy already holds that same Calendar.
        MarketSelectionWithLevel copy = watch(MarketSelectionWithLevel.copy(source));
        // assertSame shows that the copy shares the source's Calendar and market objects instead
        // of cloning them.
        assertSame(day, copy.getDate());
        assertSame(source.getMarket(), copy.getMarket());
        copy.setDate(day);
        assertNotified();

        ScheduleFilter filter = new ScheduleFilter();
        filter.setChoice(new Choice(3L));
        assertSame(filter.getChoice(), ScheduleFilter.copy(filter).getChoice());
        DateRange range = new DateRange();
        range.setEndDate(day);
        assertSame(day, DateRange.copy(range).getEndDate());
        // DateRange.copy accepts null and returns null.
        assertEquals(null, DateRange.copy(null));
        ProductFilter product = new ProductFilter();
        product.setName("Tiles");
        assertEquals("Tiles", ProductFilter.copy(product).getName());
    }
}

/*
 * Keeps the state of one PJP tour plan entry form and loads its pick lists from a tour plan API
 * created once in the constructor. Market, distributor, companions and comment are LiveData for
 * the screen to observe; date, tour type, users and the market's distributors are plain fields.
 * Choosing a market takes two calls: setMarket, then onMarketChanged, which clears choices tied to
 * the old market and fetches the new market's distributors. Users and tour types are fetched once
 * per model and cached in their LiveData; onSubmitted clears the per-entry fields only.
 */
package zaltaro;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;
import com.dalveno.generic.response.MarketDistributorListResponse;
import com.dalveno.generic.response.TourTypeListResponse;
import com.dalveno.generic.response.UserListResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.api.TourPlanApi;
import app.core.ApiClientProvider;
import app.presenter.ResponseCallback;
import data.TourType;
import data.UserDetails;
import model.CalendarDay;
import model.SelectionItem;
import retrofit2.Response;
import tour.TourDetail;

/**
 * The form of one new PJP tour plan entry: the day, the market picked, a distributor of that
 * market, a tour type, the users to tour with and a comment; and the lists they are picked from,
 * loaded from the server.
 */
public class PjpZaltaRoViewModel extends AndroidViewModel {

    private final TourPlanApi api;
    private boolean embedded;
    private Calendar date;
    private CalendarDay zaltaRo;
    private final MutableLiveData<TourDetail> market = new MutableLiveData<>();
    private final MutableLiveData<SelectionItem> distributor = new MutableLiveData<>();
    private List<SelectionItem> distributors = new ArrayList<>();
    private final MutableLiveData<List<SelectionItem>> tourWithUsers = new MutableLiveData<>();
    private List<UserDetails> users;
    private MutableLiveData<List<UserDetails>> loadedUsers;
    private MutableLiveData<List<TourType>> tourTypes;
    private TourType tourType;
    private final MutableLiveData<String> comment = new MutableLiveData<>();

    public PjpZaltaRoViewModel(@NonNull Application application) {
        super(application);
        api = ApiClientProvider.getMicroserviceService(application).create(TourPlanApi.class);
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public void setEmbedded(boolean embedded) {
        this.embedded = embedded;
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public CalendarDay getZaltaRo() {
        return zaltaRo;
    }

    public void setZaltaRo(CalendarDay zaltaRo) {
        this.zaltaRo = zaltaRo;
    }

    /** The market picker starts at the top of the market tree. */
    public TourDetail getMarketListArgs() {
        return null;
    }

    public LiveData<TourDetail> getMarket() {
        return market;
    }

    public void setMarket(TourDetail market) {
        this.market.setValue(market);
    }

    /** A new market drops the distributor and companions chosen for the old one and loads its distributors. */
    public void onMarketChanged() {
        // Dependent choices are cleared before the null check, so even clearing the market drops
        // the distributor and companions and empties the distributor list.
        distributor.setValue(null);
        tourWithUsers.setValue(null);
        distributors = new ArrayList<>();
        // Reads the value set by setMarket; setValue is synchronous, so setMarket must run first,
        // on the main thread, for the new market to be seen here.
        TourDetail current = market.getValue();
        if (current == null) return;
        api.getDistributorsOfMarket(current.getId()).enqueue(new ResponseCallback<MarketDistributorListResponse>(getApplication()) {
            @Override
            public void onSuccess(Response<MarketDistributorListResponse> response) {
                List<SelectionItem> items = new ArrayList<>();
                // Any missing layer of the response gives an empty list; each distributor becomes
                // a selected SelectionItem with its id, name and code.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null) {
                    for (MonthlyZaltaRoDetails.Distributor d : response.body().getData().getList()) {
                        items.add(createSelectionItem(d.getId(), d.getName(), d.getCode()));
                    }
                }
                // distributors is a plain list swapped in when the reply arrives, so
                // getDistributors returns the empty list until then and after an error, and no
                // observer is told of the change.
                distributors = items;
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    public LiveData<SelectionItem> getDistributor() {
        return distributor;
    }

    public void setDistributor(SelectionItem distributor) {
        this.distributor.setValue(distributor);
    }

    public List<SelectionItem> getDistributors() {
        return distributors;
    }

    public LiveData<List<SelectionItem>> getTourWithUsers() {
        return tourWithUsers;
    }

    public void setTourWithUsers(List<SelectionItem> users) {
        tourWithUsers.setValue(users);
    }

    public List<UserDetails> getUsers() {
        return users;
    }

    public void setUsers(List<UserDetails> users) {
        this.users = users;
    }

    /** The users one can tour with. */
    public LiveData<List<UserDetails>> loadUsers(Context context) {
        // The LiveData is created and the request sent only on the first call; later calls return
        // the same object and ignore context, and a failed first request leaves it without a
        // value.
        if (loadedUsers == null) {
            loadedUsers = new MutableLiveData<>();
            api.getUsers().enqueue(new ResponseCallback<UserListResponse>(context) {
                @Override
                public void onSuccess(Response<UserListResponse> response) {
                    if (response.body() != null && response.body().getData() != null) {
                        // Only a body with data sets a value, and that value may itself be a null
                        // list.
                        loadedUsers.setValue(response.body().getData().getList());
                    }
                }

                @Override
                public void onError(Throwable t) {
                }
            });
        }
        return loadedUsers;
    }

    public void onUsersLoaded(List<UserDetails> users) {
        // Only stores the list; loadedUsers is not changed.
        setUsers(users);
    }

    /** The tour types, in a list the caller may change. */
    public LiveData<List<TourType>> getTourTypes() {
        if (tourTypes == null) {
            tourTypes = new MutableLiveData<>();
            api.getTourTypes().enqueue(new ResponseCallback<TourTypeListResponse>(getApplication()) {
                @Override
                public void onSuccess(Response<TourTypeListResponse> response) {
                    // Unlike the users, a successful reply always sets a value: an empty list when
                    // the body, data or list is missing.
                    List<TourType> list = new ArrayList<>();
                    if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null) {
                        list.addAll(response.body().getData().getList());
                    }
                    tourTypes.setValue(list);
                }

                @Override
                public void onError(Throwable t) {
                }
            });
        }
        return tourTypes;
    }

    public TourType getTourType() {
        return tourType;
    }

    public void setTourType(TourType tourType) {
        this.tourType = tourType;
    }

    public MutableLiveData<String> getComment() {
        // Handed out as MutableLiveData, so callers can set the comment directly, unlike market,
        // distributor and companions.
        return comment;
    }

    public SelectionItem createSelectionItem(Long id, String name, String code) {
        SelectionItem item = new SelectionItem();
        item.setId(id);
        item.setName(name);
        item.setCode(code);
        // Every item built here starts selected.
        item.setSelected(true);
        return item;
    }

    /** After a submit the form starts over for the same day and market. */
    public void onSubmitted() {
        // Date, market, tour type, the loaded lists and the distributors list are left as they
        // are.
        distributor.setValue(null);
        tourWithUsers.setValue(null);
        comment.setValue(null);
    }
}

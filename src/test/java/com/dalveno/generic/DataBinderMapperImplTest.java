/*
 * Checks the data-binding mapper on the bank list item layout. Inflating that layout through
 * DataBindingUtil must yield the generated BankListItemBinding, attached under its parent and
 * carrying the expected root tag. Direct calls to getDataBinder must reject a root whose tag is
 * wrong or missing, and must return null for a layout the mapper does not map.
 */
package com.dalveno.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dalveno.afm.R;

import x1.BankListItemBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The mapper is built directly so getDataBinder can be called with a null component and
     * hand-made views, outside any inflation.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void inflatingAMappedLayoutGivesItsBindingWithItsRoot() {
        FrameLayout parent = new FrameLayout(context);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bank_list_item, parent, true);

        assertTrue(binding instanceof BankListItemBinding);
        assertSame(parent.getChildAt(0), binding.getRoot());
        // The "_0" suffix in this tag is what the mapper accepts; the next test shows that a "_1"
        // suffix is refused for the same layout.
        assertEquals("layout/bank_list_item_0", binding.getRoot().getTag());
        // Binding the already inflated root again goes through the same tag check and gives the
        // same binding type.
        assertTrue(DataBindingUtil.bind(binding.getRoot()) instanceof BankListItemBinding);
    }

    @Test
    public void aKnownLayoutWithoutItsTagIsRefused() {
        View view = new View(context);
        view.setTag("layout/bank_list_item_1");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.bank_list_item));
        assertEquals("The tag for bank_list_item is invalid. Received: layout/bank_list_item_1", wrong.getMessage());

        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View(context), R.layout.bank_list_item));
        assertEquals("view must have a tag", missing.getMessage());
    }

    @Test
    public void anUnknownLayoutGivesNoBinding() {
        // The view passed is null and no exception comes back, so for activity_home the mapper
        // returns null without reading the view's tag.
        assertNull(mapper.getDataBinder(null, (View) null, R.layout.activity_home));
    }
}

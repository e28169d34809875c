package base;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.dalveno.afm.R;

/**
 * A BaseActivity around a list (R.id.list) with a search field in its menu. Besides the
 * BaseActivity hooks it runs setupToolbar (with bindViews), initViewModel and observeData (before
 * the subclass's loadData) and setupAdapter (with updateViews).
 */
public abstract class BaseListActivity extends BaseActivity {

    protected ListView listView;

    protected abstract void onItemClick(int position);

    protected abstract void onSearchQuery(String query);

    protected abstract void setupAdapter();

    /** Gets the menu's search item and its second item (filter), to hide what the screen lacks. */
    protected void hideSecondaryItem(MenuItem searchItem, MenuItem filterItem) {
    }

    protected void setupToolbar() {
    }

    protected void initViewModel() {
    }

    protected void observeData() {
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        listView = findViewById(R.id.list);
        setupToolbar();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
    }

    @Override
    protected void loadData() {
        super.loadData();
        initViewModel();
        observeData();
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        setupAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_and_search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        hideSecondaryItem(searchItem, menu.findItem(R.id.action_filter));
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                onSearchQuery(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}

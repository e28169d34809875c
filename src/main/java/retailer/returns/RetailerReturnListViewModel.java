/*
 * Keeps the state of the retailer return list screen across configuration changes. The full and
 * filtered lists and a position are LiveData, the selected return id and a loading flag are plain
 * fields, and lists are cached by integer key. The LiveData setters use postValue, so they can be
 * called from any thread, and observers see the value later on the main thread.
 */
package retailer.returns;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.RetailerReturnListDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetailerReturnListViewModel extends AndroidViewModel {

    private MutableLiveData<List<RetailerReturnListDTO>> returns = new MutableLiveData<>();
    private MutableLiveData<Integer> position = new MutableLiveData<>();
    private MutableLiveData<List<RetailerReturnListDTO>> filteredReturns = new MutableLiveData<>();
    private long selectedReturnId;
    private boolean loading;
    /**
     * getCachedReturns gives null for a key never stored, cacheReturns overwrites an existing key,
     * and clearCache drops every entry.
     */
    private Map<Integer, List<RetailerReturnListDTO>> returnsCache = new HashMap<>();

    public RetailerReturnListViewModel(Application application) {
        super(application);
    }

    public void clearCache() {
        returnsCache.clear();
    }

    public long getSelectedReturnId() {
        return selectedReturnId;
    }

    public List<RetailerReturnListDTO> getCachedReturns(Integer key){
        return returnsCache.get(key);
    }

    public LiveData<List<RetailerReturnListDTO>> getFilteredReturns() {
        return filteredReturns;
    }

    public LiveData<List<RetailerReturnListDTO>> getReturns() {
        return returns;
    }

    public LiveData<Integer> getPosition() {
        return position;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The Long is unboxed into a primitive, so it must not be null.
     */
    public void setSelectedReturnId(Long id) {
        this.selectedReturnId = id;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setFilteredReturns(List<RetailerReturnListDTO> list) {
        this.filteredReturns.postValue(list);
    }

    public void setReturns(List<RetailerReturnListDTO> list) {
        this.returns.postValue(list);
    }

    public void setPosition(Integer position) {
        this.position.postValue(position);
    }

    public void cacheReturns(Integer key, List<RetailerReturnListDTO> list){
        returnsCache.put(key, list);
    }

}

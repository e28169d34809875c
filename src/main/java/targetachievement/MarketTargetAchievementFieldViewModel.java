/*
 * Holds the list of target-achievement fields for observers; setFields publishes through
 * LiveData.setValue, so it must run on the main thread.
 */
package targetachievement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.microservice.TargetAchievementFieldDto;

import java.util.List;

/** The target-achievement fields (reports) the user can open. */
public class MarketTargetAchievementFieldViewModel extends ViewModel {

    private final MutableLiveData<List<TargetAchievementFieldDto>> fields = new MutableLiveData<>();

    public LiveData<List<TargetAchievementFieldDto>> getFields() {
        return fields;
    }

    public void setFields(List<TargetAchievementFieldDto> list) {
        fields.setValue(list);
    }
}

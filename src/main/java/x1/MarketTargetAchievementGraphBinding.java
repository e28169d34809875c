/*
 * Holds the views of one target-versus-achievement graph, looked up by id from the root view,
 * along with a label and three numbers set by callers. Each setter stores its value and calls
 * requestRebind(), so the views change only when executeBindings() later runs. That pass writes
 * the label and a percent string formatted from a string resource.
 */
package x1;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout market_target_achievement_graph (shape: see the stand-in ViewDataBinding). */
public class MarketTargetAchievementGraphBinding extends ViewDataBinding {

    public final TextView tvLabel;
    public final ProgressBar progressBar;
    public final TextView tvTarget;
    public final TextView tvAchievement;
    public final TextView tvPercent;
    private int mPercent;
    private int mTarget;
    private int mAchievement;
    private String mLabel;

    public MarketTargetAchievementGraphBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvLabel = root.findViewById(R.id.tv_label);
        progressBar = root.findViewById(R.id.progress_bar);
        tvTarget = root.findViewById(R.id.tv_target);
        tvAchievement = root.findViewById(R.id.tv_achievement);
        tvPercent = root.findViewById(R.id.tv_percent);
    }

    /**
     * Setters never touch views directly; requestRebind() makes the base class schedule
     * executeBindings(), so several setters in a row lead to one refresh.
     */
    public void setPercent(int percent) {
        mPercent = percent;
        requestRebind();
    }

    public void setTarget(int target) {
        mTarget = target;
        requestRebind();
    }

    public void setAchievement(int achievement) {
        mAchievement = achievement;
        requestRebind();
    }

    public void setLabel(String label) {
        mLabel = label;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        tvLabel.setText(mLabel);
        // mPercent is the only format argument to R.string.target_percent, so that resource must
        // take exactly one integer placeholder.
        tvPercent.setText(getRoot().getContext().getString(R.string.target_percent, mPercent));
    }
}

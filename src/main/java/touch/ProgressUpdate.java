package touch;

import android.view.MotionEvent;
import android.view.View;

import com.beltalin.autocut.MainActivity;
import com.beltalin.autocut.R;

/**
 * A touch listener; type 1 belongs to the padding field and shows a line on what the padding does.
 * It returns false, so the field still takes focus and input.
 */
public final class ProgressUpdate implements View.OnTouchListener {

    public final int type;
    public final MainActivity activity;

    public ProgressUpdate(int type, MainActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (type == 1) {
            activity.infoText.setText(R.string.padding_info);
            activity.infoText.setVisibility(View.VISIBLE);
        }
        return false;
    }
}

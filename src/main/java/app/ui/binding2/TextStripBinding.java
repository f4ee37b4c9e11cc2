package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class TextStripBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public TextStripBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextSlegos) {
        this.rootView = rootView;
        this.text = tvTextSlegos;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TextStripBinding bind(@NonNull View view) {
        TextView tvTextSlegos = ViewBindings.findChildViewById(view, R.id.H49jHjjj9j);
        if (tvTextSlegos == null) {
            String missingId = view.getResources().getResourceName(R.id.H49jHjjj9j);
            throw new NullPointerException(config.StringDecoder.decode("", "").concat(missingId));
        }

        return new TextStripBinding((LinearLayout) view, tvTextSlegos);
    }

    @NonNull
    public static TextStripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextStripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.Cd9897dddCd, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

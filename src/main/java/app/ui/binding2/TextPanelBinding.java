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

public final class TextPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public TextPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextOynfub) {
        this.rootView = rootView;
        this.text = tvTextOynfub;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TextPanelBinding bind(@NonNull View view) {
        TextView tvTextOynfub = ViewBindings.findChildViewById(view, R.id.FF3xxx534xx);
        if (tvTextOynfub == null) {
            String missingId = view.getResources().getResourceName(R.id.FF3xxx534xx);
            throw new NullPointerException(config.StringDecoder.decode("", "").concat(missingId));
        }

        return new TextPanelBinding((LinearLayout) view, tvTextOynfub);
    }

    @NonNull
    public static TextPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.Cee505Ceee3, parent, false);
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

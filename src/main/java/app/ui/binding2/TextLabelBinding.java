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

public final class TextLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public TextLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextUtexsu) {
        this.rootView = rootView;
        this.text = tvTextUtexsu;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TextLabelBinding bind(@NonNull View view) {
        TextView tvTextUtexsu = ViewBindings.findChildViewById(view, R.id.Hffff489fH7);
        if (tvTextUtexsu == null) {
            String missingId = view.getResources().getResourceName(R.id.Hffff489fH7);
            throw new NullPointerException(config.StringDecoder.decode("", "").concat(missingId));
        }

        return new TextLabelBinding((LinearLayout) view, tvTextUtexsu);
    }

    @NonNull
    public static TextLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.Ci5iii163Ci, parent, false);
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

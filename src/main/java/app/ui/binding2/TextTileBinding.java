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

public final class TextTileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public TextTileBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextHouips) {
        this.rootView = rootView;
        this.text = tvTextHouips;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TextTileBinding bind(@NonNull View view) {
        TextView tvTextHouips = ViewBindings.findChildViewById(view, R.id.Ct57tt7ttC);
        if (tvTextHouips == null) {
            String missingId = view.getResources().getResourceName(R.id.Ct57tt7ttC);
            throw new NullPointerException(config.StringDecoder.decode("", "").concat(missingId));
        }

        return new TextTileBinding((LinearLayout) view, tvTextHouips);
    }

    @NonNull
    public static TextTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.Cd9Cd228ddd, parent, false);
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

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

public final class TextBlockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public TextBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextCfffam) {
        this.rootView = rootView;
        this.text = tvTextCfffam;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TextBlockBinding bind(@NonNull View view) {
        TextView tvTextCfffam = ViewBindings.findChildViewById(view, R.id.Be3409eBeee);
        if (tvTextCfffam == null) {
            String missingId = view.getResources().getResourceName(R.id.Be3409eBeee);
            throw new NullPointerException(config.StringDecoder.decode("", "").concat(missingId));
        }

        return new TextBlockBinding((LinearLayout) view, tvTextCfffam);
    }

    @NonNull
    public static TextBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.Cc9c602cccC, parent, false);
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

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

public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public TextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextXfvtzc) {
        this.rootView = rootView;
        this.text = tvTextXfvtzc;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View view) {
        TextView tvTextXfvtzc = ViewBindings.findChildViewById(view, R.id.Hx3876Hxxxx);
        if (tvTextXfvtzc == null) {
            String missingId = view.getResources().getResourceName(R.id.Hx3876Hxxxx);
            throw new NullPointerException(config.StringDecoder.decode("", "").concat(missingId));
        }

        return new TextItemBinding((LinearLayout) view, tvTextXfvtzc);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.Cccc53c9Cc, parent, false);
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

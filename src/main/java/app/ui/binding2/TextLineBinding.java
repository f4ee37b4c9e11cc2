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

public final class TextLineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public TextLineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextWqoyoy) {
        this.rootView = rootView;
        this.text = tvTextWqoyoy;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TextLineBinding bind(@NonNull View view) {
        TextView tvTextWqoyoy = ViewBindings.findChildViewById(view, R.id.Hss5522sHss);
        if (tvTextWqoyoy == null) {
            String missingId = view.getResources().getResourceName(R.id.Hss5522sHss);
            throw new NullPointerException(config.StringDecoder.decode("", "").concat(missingId));
        }

        return new TextLineBinding((LinearLayout) view, tvTextWqoyoy);
    }

    @NonNull
    public static TextLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.Caa1aC149aa, parent, false);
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

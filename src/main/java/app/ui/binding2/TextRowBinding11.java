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

public final class TextRowBinding11 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public TextRowBinding11(@NonNull LinearLayout rootView, @NonNull TextView tvTextOppkat) {
        this.rootView = rootView;
        this.text = tvTextOppkat;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TextRowBinding11 bind(@NonNull View view) {
        TextView tvTextOppkat = ViewBindings.findChildViewById(view, R.id.F3eFe866eee);
        if (tvTextOppkat == null) {
            String missingId = view.getResources().getResourceName(R.id.F3eFe866eee);
            throw new NullPointerException(config.StringDecoder.decode("", "").concat(missingId));
        }

        return new TextRowBinding11((LinearLayout) view, tvTextOppkat);
    }

    @NonNull
    public static TextRowBinding11 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowBinding11 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.CCn1763nnnn, parent, false);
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

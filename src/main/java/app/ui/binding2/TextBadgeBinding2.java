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

public final class TextBadgeBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public TextBadgeBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvTextByznpg) {
        this.rootView = rootView;
        this.text = tvTextByznpg;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TextBadgeBinding2 bind(@NonNull View view) {
        TextView tvTextByznpg = ViewBindings.findChildViewById(view, R.id.BBll7693lll);
        if (tvTextByznpg == null) {
            String missingId = view.getResources().getResourceName(R.id.BBll7693lll);
            throw new NullPointerException(config.StringDecoder.decode("", "").concat(missingId));
        }

        return new TextBadgeBinding2((LinearLayout) view, tvTextByznpg);
    }

    @NonNull
    public static TextBadgeBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextBadgeBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.Ch137h5hhhC, parent, false);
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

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

public final class TextCellBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public TextCellBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvTextCzfdfo) {
        this.rootView = rootView;
        this.text = tvTextCzfdfo;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TextCellBinding2 bind(@NonNull View view) {
        TextView tvTextCzfdfo = ViewBindings.findChildViewById(view, R.id.BkkB3k415kk);
        if (tvTextCzfdfo == null) {
            String missingId = view.getResources().getResourceName(R.id.BkkB3k415kk);
            throw new NullPointerException(config.StringDecoder.decode("", "").concat(missingId));
        }

        return new TextCellBinding2((LinearLayout) view, tvTextCzfdfo);
    }

    @NonNull
    public static TextCellBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextCellBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.Caaa778a1aC, parent, false);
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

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

import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ItemEtaBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public ItemEtaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.textView = tvText;
    }

    @NonNull

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override

    @NonNull

    public View getRoot() {
        return rootView;
    }

    @NonNull

    public static ItemEtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static ItemEtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Cu1uuuuC368, parent, false);
        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);
    }

    @NonNull

    public static ItemEtaBinding bind(@NonNull View rootView) {
        int id = R.id.EE9ddd644dd;
        TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) {
            throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
        } else {
            return new ItemEtaBinding((LinearLayout) rootView, tvText);
        }
    }

}

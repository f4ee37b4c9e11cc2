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

public final class ItemIotaBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public ItemIotaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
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

    public static ItemIotaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static ItemIotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Cuuu1u317Cu, parent, false);
        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);
    }

    @NonNull

    public static ItemIotaBinding bind(@NonNull View rootView) {
        int id = R.id.Hhhhh4665Hh;
        TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) {
            throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
        } else {
            return new ItemIotaBinding((LinearLayout) rootView, tvText);
        }
    }

}

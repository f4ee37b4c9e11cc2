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

public final class GammaTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    public GammaTextBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    @NonNull
    public static GammaTextBinding bind(@NonNull View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.Eaa209aEa1a);
        if (textView != null) {
            return new GammaTextBinding((LinearLayout) view, textView);
        }
        String resourceName = view.getResources().getResourceName(R.id.Eaa209aEa1a);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static GammaTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @NonNull
    public static GammaTextBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.Eww7wwE812w, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
}

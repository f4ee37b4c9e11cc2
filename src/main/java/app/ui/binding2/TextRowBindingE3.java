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

import config.StringDecoder;

/**
 * 文本行布局的视图绑定
 */
public final class TextRowBindingE3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    // 文本内容 TextView
    @NonNull
    public final TextView tvText;

    public TextRowBindingE3(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootLayout = rootView;
        this.tvText = tvText;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TextRowBindingE3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowBindingE3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.H290H5iiiii, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static TextRowBindingE3 bind(@NonNull View rootView) {
        TextView tvText = ViewBindings.findChildViewById(rootView, R.id.CCn1763nnnn);
        if (tvText == null) {
            throw new NullPointerException(StringDecoder.decode("",
                "").concat(rootView.getResources().getResourceName(R.id.CCn1763nnnn)));
        }
        return new TextRowBindingE3((LinearLayout) rootView, tvText);
    }
}

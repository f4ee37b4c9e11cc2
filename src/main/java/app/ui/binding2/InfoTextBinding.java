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

public final class InfoTextBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	public InfoTextBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
		this.root = rootView;
		this.text = text;
	}

	@NonNull
	public LinearLayout getRootLayout() {
		return root;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	@NonNull
	public static InfoTextBinding bind(@NonNull View rootView) {
		
		int id = R.id.Ennnn724n1E;
		TextView text = ViewBindings.findChildViewById(rootView, id);
		if (text == null) {
			String missingId = 
rootView.getResources().getResourceName(id);
			
			throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
		}

		return new InfoTextBinding((LinearLayout) rootView, text);
	}

	@NonNull
	public static InfoTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithParent(inflater, null, false);
	}

	@NonNull
	public static InfoTextBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		
		View rootView = inflater.inflate(R.layout.HH7813xxxxx, parent, false);
		
		if (attachToParent) {
			parent.addView(rootView);
		}

		return bind(rootView);
	}
    
}

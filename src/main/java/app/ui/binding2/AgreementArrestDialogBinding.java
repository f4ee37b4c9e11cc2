package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class AgreementArrestDialogBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final AppCompatTextView agreeButton;

    @NonNull
    public final AppCompatTextView disagreeButton;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView titleText;

    public AgreementArrestDialogBinding(@NonNull CardView rootView,
        @NonNull AppCompatTextView btnAgreementArrestDialogAgree,
        @NonNull AppCompatTextView btnAgreementArrestDialogDisagree, @NonNull AppCompatTextView tvAgreementArrestDialogContent, @NonNull AppCompatTextView tvAgreementArrestDialogTitle) {
        this.root = rootView;
        this.agreeButton = btnAgreementArrestDialogAgree;
        this.disagreeButton = btnAgreementArrestDialogDisagree;
        this.contentText = tvAgreementArrestDialogContent;
        this.titleText = tvAgreementArrestDialogTitle;
    }

    @NonNull
    public CardView getRootLayout() {
        return root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AgreementArrestDialogBinding bind(@NonNull View rootView) {
        
        int id = R.id.A1aaaa430aA;
        AppCompatTextView btnAgreementArrestDialogAgree = ViewBindings.findChildViewById(rootView, id);
        if (btnAgreementArrestDialogAgree == null) {
            String missingId = 
    rootView.getResources().getResourceName(id);
            
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }

        
        id = R.id.A1nAnnnn595;
        AppCompatTextView btnAgreementArrestDialogDisagree = ViewBindings.findChildViewById(rootView, id);
        if (btnAgreementArrestDialogDisagree == null) {
            String missingId = 
    rootView.getResources().getResourceName(id);
            
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }

        
        id = R.id.AjjjA9jj302;
        AppCompatTextView tvAgreementArrestDialogContent = ViewBindings.findChildViewById(rootView, id);
        if (tvAgreementArrestDialogContent == null) {
            String missingId = 
    rootView.getResources().getResourceName(id);
            
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }

        
        id = R.id.Akk2163kkAk;
        AppCompatTextView tvAgreementArrestDialogTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvAgreementArrestDialogTitle == null) {
            String missingId = 
    rootView.getResources().getResourceName(id);
            
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }

        return new AgreementArrestDialogBinding((CardView) rootView,
                btnAgreementArrestDialogAgree,
                btnAgreementArrestDialogDisagree,
                tvAgreementArrestDialogContent,
                tvAgreementArrestDialogTitle
                );
    }

    @NonNull
    public static AgreementArrestDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static AgreementArrestDialogBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        
        View rootView = inflater.inflate(R.layout.Hf709ffff7H, parent, false);
        
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

}

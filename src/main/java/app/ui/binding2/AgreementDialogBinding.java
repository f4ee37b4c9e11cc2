package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import config.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class AgreementDialogBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final AppCompatTextView agreeButton;

    @NonNull
    public final View disagreeButton;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView disagreeText;

    @NonNull
    public final AppCompatTextView titleText;

    public AgreementDialogBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnAgreementDialogAgree,
        @NonNull View btnAgreementDialogDisagree, @NonNull AppCompatImageView ivAgreement,
        @NonNull AppCompatTextView tvAgreementDialogContent,
        @NonNull AppCompatTextView tvAgreementDialogDisagree, @NonNull AppCompatTextView tvAgreementDialogTitle) {
        this.root = rootView;
        this.agreeButton = btnAgreementDialogAgree;
        this.disagreeButton = btnAgreementDialogDisagree;
        this.icon = ivAgreement;
        this.contentText = tvAgreementDialogContent;
        this.disagreeText = tvAgreementDialogDisagree;
        this.titleText = tvAgreementDialogTitle;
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
    public static AgreementDialogBinding bind(@NonNull View rootView) {
        
        int id = R.id.A1uA48uuuu;
        AppCompatTextView btnAgreementDialogAgree = ViewBindings.findChildViewById(rootView, id);
        if (btnAgreementDialogAgree == null) {
            String missingId = 
    rootView.getResources().getResourceName(id);
            
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }

        
        id = R.id.A1zzz496zAz;
        View btnAgreementDialogDisagree = ViewBindings.findChildViewById(rootView, id);
        if (btnAgreementDialogDisagree == null) {
            String missingId = 
    rootView.getResources().getResourceName(id);
            
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }

        
        id = R.id.A9d509ddddA;
        AppCompatImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
        if (ivAgreement == null) {
            String missingId = 
    rootView.getResources().getResourceName(id);
            
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }

        
        id = R.id.Am9m439mmAm;
        AppCompatTextView tvAgreementDialogContent = ViewBindings.findChildViewById(rootView, id);
        if (tvAgreementDialogContent == null) {
            String missingId = 
    rootView.getResources().getResourceName(id);
            
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }

        
        id = R.id.Am9m982mmmA;
        AppCompatTextView tvAgreementDialogDisagree = ViewBindings.findChildViewById(rootView, id);
        if (tvAgreementDialogDisagree == null) {
            String missingId = 
    rootView.getResources().getResourceName(id);
            
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }

        
        id = R.id.AmmAmmm5219;
        AppCompatTextView tvAgreementDialogTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvAgreementDialogTitle == null) {
            String missingId = 
    rootView.getResources().getResourceName(id);
            
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }

        return new AgreementDialogBinding((CardView) rootView,
                btnAgreementDialogAgree,
                btnAgreementDialogDisagree,
                ivAgreement,
                tvAgreementDialogContent,
                tvAgreementDialogDisagree,
                tvAgreementDialogTitle
                );
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static AgreementDialogBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        
        View rootView = inflater.inflate(R.layout.Hee3840Heee, parent, false);
        
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

}

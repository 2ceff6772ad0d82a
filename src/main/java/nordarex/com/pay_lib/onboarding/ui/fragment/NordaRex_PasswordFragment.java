/*
 * Shows the password step of onboarding. newInstance stores the blocked flag in the fragment
 * arguments, and onCreate reads it back before any view exists. onCreateView then binds a
 * NordaRex_PasswordFragmentViewModel, fills the header and logo, and, if the flag is set, asks the
 * view model to start recovery of the blocked password. setPasswordVisible switches the password
 * field between masked and plain text and keeps the cursor at the end.
 */
package nordarex.com.pay_lib.onboarding.ui.fragment;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.NordaRex_Lib4all;
import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.databinding.NordarexFragmentPasswordBinding;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_PasswordFragmentViewModel;

/**
 * Fragment que implementa a inserção/criação da senha do usuário
 */
public class NordaRex_PasswordFragment extends Fragment {

    /**
     * Stays false unless the arguments hold true under "isPasswordBlocked". onCreate sets it, so
     * it is ready before onCreateView reads it.
     */
    private boolean isPasswordBlocked;
    private NordarexFragmentPasswordBinding binding;

    public static NordaRex_PasswordFragment newInstance(boolean isPasswordBlocked) {
        NordaRex_PasswordFragment fragment = new NordaRex_PasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPasswordBlocked", isPasswordBlocked);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isPasswordBlocked = getArguments().getBoolean("isPasswordBlocked");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.nordarex_fragment_password, container, false);
        NordaRex_PasswordFragmentViewModel viewModel = new NordaRex_PasswordFragmentViewModel(this);
        binding.setViewModel(viewModel);
        configureLayout();
        // Runs after setViewModel and configureLayout, so recovery starts with the binding, header
        // and logo already in place.
        if (isPasswordBlocked) {
            viewModel.recoveryBlockedPassword();
        }
        return binding.getRoot();
    }

    private void configureLayout(){
        // The header resource is a format string, and the library's balance type name fills its
        // placeholder.
        String header = String.format(getResources().getString(R.string.onboarding_password_header),
                NordaRex_Lib4all.getInstance().getBalanceTypeFriendlyName());
        binding.etHeaderPassword.setText(header);

        int appLogo = NordaRex_Lib4all.getInstance().getAppLogoResourceId();
        // A resource id of 0 means no logo is configured, so the layout's own image is kept.
        if (appLogo > 0) {
            binding.ivLogo.setImageResource(appLogo);
        }
    }

    public void setPasswordVisible(boolean isVisible) {
        if (isVisible) {
            // A null transformation method shows the characters as typed.
            binding.etPassword.setTransformationMethod(null);
        } else {
            binding.etPassword.setTransformationMethod(new PasswordTransformationMethod());
        }

        // Changing the transformation method can reset the cursor, so it is moved back to the end
        // of the current text.
        binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
    }
}

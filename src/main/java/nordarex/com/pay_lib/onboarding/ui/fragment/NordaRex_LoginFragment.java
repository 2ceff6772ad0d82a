package nordarex.com.pay_lib.onboarding.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.NordaRex_Lib4all;
import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.databinding.NordarexFragmentLoginBinding;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_LoginFragmentViewModel;

/**
 * First step of the sign-in: the user's phone, e-mail or CPF.
 */
public class NordaRex_LoginFragment extends Fragment {

    public static NordaRex_LoginFragment newInstance() {
        return new NordaRex_LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NordarexFragmentLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.nordarex_fragment_login, container, false);
        binding.setViewmodel(new NordaRex_LoginFragmentViewModel(this));
        // No social sign-in provider is set up for the library, so its buttons stay hidden.
        binding.socialLoginView.setVisibility(View.GONE);
        int appLogo = NordaRex_Lib4all.getInstance().getAppLogoResourceId();
        if (appLogo > 0) {
            binding.ivLogo.setImageResource(appLogo);
        }
        return binding.getRoot();
    }
}

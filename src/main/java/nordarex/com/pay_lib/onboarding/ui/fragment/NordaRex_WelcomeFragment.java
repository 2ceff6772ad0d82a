/*
 * Shows a welcome screen. onCreateView inflates the binding, attaches a NordaRex_WelcomeViewModel
 * and then runs configureLayout. configureLayout greets the active user by first name, fills a
 * message with the balance type's friendly name and hides the host activity's toolbar.
 */
package nordarex.com.pay_lib.onboarding.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.NordaRex_Lib4all;
import nordarex.com.pay_lib.NordaRex_UserPersistence;
import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.databinding.NordarexWelcomeNewOnboardingBinding;
import nordarex.com.pay_lib.onboarding.ui.activity.NordaRex_OnBoardingActivity;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_WelcomeViewModel;

/**
 * Fragment que implementa a mensagem de boas vindas após o término da criação bem sucedida da conta
 * do usuário
 */
public class NordaRex_WelcomeFragment extends Fragment {

    private NordarexWelcomeNewOnboardingBinding binding;

    /**
     * The arguments are an empty bundle, and the fragment never reads them.
     */
    public static NordaRex_WelcomeFragment newInstance() {
        NordaRex_WelcomeFragment fragment = new NordaRex_WelcomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view model is set before configureLayout, which then overwrites the greeting and
        // message text directly on the bound views.
        binding = DataBindingUtil.inflate(inflater, R.layout.nordarex_welcome_new_onboarding, container, false);
        binding.setViewModel(new NordaRex_WelcomeViewModel(this));
        configureLayout();
        return binding.getRoot();
    }

    /**
     * Also hides the toolbar of the host, which must be NordaRex_OnBoardingActivity or the cast
     * fails.
     */
    private void configureLayout() {
        // Only the first space-separated word of the full name is used. A two-word name shows just
        // its first word, and a null name yields "Bem-vindo(a), !".
        String splitName = NordaRex_UserPersistence.getInstance().getActiveUser().getFullName();
        String name;
        if (splitName == null) {
            name = "";
        } else {
            // A name starting with a space makes the first element empty, so the greeting then
            // shows no name.
            String[] aux = splitName.split(" ");
            name = aux[0];
        }
        binding.userName.setText("Bem-vindo(a), " + name + "!");

        // The resource is a format string whose placeholder takes the library's balance type name.
        String message = String.format(getResources().getString(R.string.nordarex_cadastre_cartao), NordaRex_Lib4all.getInstance().getBalanceTypeFriendlyName());
        binding.message.setText(message);

        ((NordaRex_OnBoardingActivity) getActivity()).hideToolbar();
    }
}

/*
 * Inflates the card form. It attaches the number and expiry text watchers, then hands the binding
 * to a NordaRex_CreditCardViewModel that runs the four stages and posts the card.
 */
package nordarex.com.pay_lib.onboarding.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.NordaRex_CardExpirationTextWatcher;
import nordarex.com.pay_lib.NordaRex_CardNumberTextWatcher;
import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.databinding.NordarexFragmentCreditCardBinding;
import nordarex.com.pay_lib.onboarding.viewmodels.NordaRex_CreditCardViewModel;

/**
 * Registers a card in four stages (number, holder, expiry, security code) over a drawing of it.
 */
public class NordaRex_CreditCardFragment extends Fragment {

    public static NordaRex_CreditCardFragment newInstance() {
        return new NordaRex_CreditCardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NordarexFragmentCreditCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.nordarex_fragment_credit_card, container, false);
        // The watchers are added before the view model exists, so they see every edit from the
        // first keystroke.
        binding.etCardNumber.addTextChangedListener(new NordaRex_CardNumberTextWatcher(binding.etCardNumber));
        // The expiry watcher is also given the security code field.
        binding.etCardDate.addTextChangedListener(new NordaRex_CardExpirationTextWatcher(binding.etCardDate, binding.etCardCvv));
        // The view model is built while onCreateView is still running, so getView() is null and
        // its setStage(1) sets only stage and title. That is why focus is requested below.
        binding.setViewModel(new NordaRex_CreditCardViewModel(this));
        binding.etCardNumber.requestFocus();
        return binding.getRoot();
    }
}

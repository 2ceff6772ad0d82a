/*
 * Walks a queue of data items one field at a time, storing each valid answer under its data key.
 * Only after the last item is valid are all the answers posted together to /customers/me. On
 * success, the host activity gets the answer map and then the finished call. On failure, the error
 * shows on the field and the last item stays for another try.
 */
package nordarex.com.pay_lib.accountWizardAuxFlow;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import nordarex.com.pay_lib.NordaRex_Api;
import nordarex.com.pay_lib.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Asks for the pieces of data one at a time; once all are right, sends them to the server for the
 * session's account and hands them to the host.
 */
public class NordaRex_InsertDataFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentAddedData(HashMap<String, String> dataMap);

        void onFragmentFinishedAdding();
    }

    /**
     * The head of the queue is the item on screen. It stays in the queue until its answer is
     * accepted, and the last item stays until the server accepts the post.
     */
    private LinkedList<NordaRex_InsertedAdditionalData> pending = new LinkedList<>();
    /**
     * Keyed by data key, so two items with the same key keep only the later answer.
     */
    private final HashMap<String, String> answers = new HashMap<>();
    private String token;
    private OnFragmentInteractionListener listener;
    private TextView header;
    private TextInputLayout input;
    private EditText field;
    private boolean sending;

    /**
     * @param token the session the account is changed with
     */
    public static NordaRex_InsertDataFragment newInstance(LinkedList<NordaRex_InsertedAdditionalData> data, String token) {
        NordaRex_InsertDataFragment fragment = new NordaRex_InsertDataFragment();
        // The list is copied, so polling here never drains the caller's list. A null list throws.
        fragment.pending = new LinkedList<>(data);
        fragment.token = token;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host activity does not implement the listener.
        listener = (OnFragmentInteractionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nordarex_fragment_insert_data, container, false);
        header = view.findViewById(R.id.nordarex_insert_data_header);
        input = view.findViewById(R.id.nordarex_insert_data_input);
        field = view.findViewById(R.id.nordarex_insert_data_field);
        view.findViewById(R.id.nordarex_insert_data_next).setOnClickListener(v -> next());
        showCurrent();
        return view;
    }

    private void showCurrent() {
        NordaRex_InsertedAdditionalData current = pending.peek();
        if (current == null) return;
        // Clearing comes before the new item's watcher is attached, so the empty text does not
        // pass through that watcher.
        field.setText("");
        header.setText(current.getHeaderLabel());
        input.setHint(current.getInputHint());
        input.setError(null);
        field.setInputType(current.getInputType());
        if (current.getInputTextWatcher() != null) field.addTextChangedListener(current.getInputTextWatcher());
    }

    private void next() {
        NordaRex_InsertedAdditionalData current = pending.peek();
        // Ignores taps while a post is in flight and after the queue is empty.
        if (current == null || sending) return;
        String value = field.getText().toString().trim();
        if (!current.isValid(value)) {
            input.setError("Confira o que você digitou.");
            return;
        }
        answers.put(current.getDataKey(), current.clean(value));
        // With two items, the first tap stores the first answer and shows the second item. The
        // next tap, with one item left, sends both answers.
        if (pending.size() > 1) {
            // The finished item's watcher is removed before the next item is shown, so masks do
            // not pile up on the shared field.
            field.removeTextChangedListener(current.getInputTextWatcher());
            pending.poll();
            showCurrent();
            return;
        }
        sending = true;
        // The token given to newInstance authorises the change, not the signed-in session.
        NordaRex_Api.post(requireContext(), "/customers/me", token, new JSONObject(answers), (response, error) -> {
            // The answer may arrive after the fragment is detached, and is then dropped.
            if (!isAdded()) return;
            if (error != null) {
                // Sending is re-enabled so the user can retry, with the earlier answers kept.
                sending = false;
                input.setError(error);
                return;
            }
            pending.poll();
            // The fragment's own map is passed, not a copy.
            listener.onFragmentAddedData(answers);
            listener.onFragmentFinishedAdding();
        });
    }
}

/*
 * A callback that asks the home activity's view model to refresh with loading and passes the
 * activity along.
 */
package br.com.selvenex.smartpromo.view.main

internal class RefreshWithLoadingAction(private val activity: FSPHomeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refreshWithLoading(activity)
    }
}

/*
 * Assembles a FormViewModel from the component's application, the shared resource repository, a
 * resource lookup running on the IO dispatcher, and the form arguments and flow given to the
 * constructor.
 */
package app.payments.di

import checks.ProvisionChecks
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import coroutinesx.DispatcherPool
import formmodel.FormViewModel
import formsource.FormViewModelSource
import kotlinx.coroutines.flow.Flow
import resourcelookup.ResourceLookup

class PaymentFormViewModelFactory(
    private val factoryProvider: PaymentsComponent,
    private val fetcher: FormArguments,
    private val compressionJobCountFlow: Flow<Boolean>) : FormViewModelSource {
    override fun create(): FormViewModel {
        val application = factoryProvider.application
        ProvisionChecks.requireProvided(application)
        val prov = factoryProvider.application
        // The repository comes from ConfigProvider's static helper, so this form shares one
        // ResourceRepository with the other callers of that helper.
        val common = ConfigProvider.provideRepository(ApplicationResourcesProvider.resourcesOf(prov))
        val comp = ApplicationResourcesProvider.resourcesOf(prov)
        val completionLogger = DispatcherPool.io
        ProvisionChecks.requireProvided(completionLogger)
        // ResourceLookup pairs a second fetch of the application's resources with the IO
        // dispatcher.
        val cl = ResourceLookup(comp, completionLogger)
        return FormViewModel(application, fetcher, common, cl, compressionJobCountFlow)
    }
}

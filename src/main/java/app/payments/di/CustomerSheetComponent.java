/*
 * Wires the provider graph for a Stripe CustomerSheet from a module, an application, a sheet
 * configuration and an optional integer. Each provider wraps providers built before it, so the
 * constructor order is a dependency order. The application feeds the preferences provider, which
 * feeds the repository and API providers, and the chain ends in a single presenter provider. self
 * lets ArgumentsFactoryProvider reach this component when it creates form argument builders.
 */
package app.payments.di;

import android.app.Application;

import com.stripe.android.customersheet.CustomerSheet;

import ok.b_2;

public final class CustomerSheetComponent {
    /**
     * Field initializers run before the constructor body, so self is already non-null when
     * ArgumentsFactoryProvider receives this near the end of the constructor.
     */
    public final CustomerSheetComponent self = this;
    public final ik.d_2 sheetProvider;
    public final ProviderFactory apiProvider;
    public final kp.e_2 configProvider;
    public final gl.o_2 viewModelProvider;
    public final ArgumentsFactoryProvider argsProvider;
    public final kp.e_2 contextProvider;
    public final PaymentConfigurationProvider prefsProvider;
    public final BooleanOptionProvider flagProvider;
    public final ApplicationResourcesProvider cacheProvider;
    public final ModuleProvider stateProvider;
    public final kp.h_2<com.stripe.android.customersheet.l_2> presenterProvider;
    public final kp.e_2 limitProvider;
    public final FactoryProvider repositoryProvider;
    public final Application application;
    public final ConfigProvider launcherProvider;
    public final PaymentConfigProvider statusProvider;

    public CustomerSheetComponent(b_2 module, Application application, CustomerSheet.Configuration configuration, Integer n) {
        this.application = application;
        this.contextProvider = kp.e_2.a(application);
        this.prefsProvider = new PaymentConfigurationProvider(this.contextProvider);
        // The repository, status and function providers all take the same prefsProvider instance,
        // and the API provider is built on the repository provider.
        this.repositoryProvider = new FactoryProvider(this.prefsProvider, 0);
        this.apiProvider = new ProviderFactory(this.repositoryProvider, 0);
        this.cacheProvider = new ApplicationResourcesProvider(this.contextProvider, 0);
        this.configProvider = kp.e_2.a(configuration);
        // The FalseProvider singleton is held in a local and passed to the payment launcher
        // factory further down.
        FalseProvider falseProvider = FalseProvider.Holder.INSTANCE;
        this.flagProvider = new BooleanOptionProvider();
        this.stateProvider = new ModuleProvider(this.contextProvider, 0);
        this.statusProvider = new PaymentConfigProvider(this.prefsProvider);
        CustomerSheetSetProvider setProvider = CustomerSheetSetProvider.Holder.INSTANCE;
        gl.g_2 dependencyFactory = new gl.g_2(this.stateProvider, this.statusProvider, setProvider);
        SharedInstanceProvider sharedInstanceProvider = SharedInstanceProvider.Holder.INSTANCE;
        // One flagFactory instance is passed to both the view-model provider and the sheet
        // provider.
        dk.d_2 flagFactory = new dk.d_2(this.flagProvider, sharedInstanceProvider, 0);
        this.viewModelProvider = new gl.o_2(this.stateProvider, this.statusProvider, sharedInstanceProvider, setProvider, dependencyFactory, flagFactory, this.flagProvider);
        this.launcherProvider = new ConfigProvider(this.cacheProvider, 0);
        // A null n selects kp.e_2.b; any other value is wrapped in a new kp.e_2.
        this.limitProvider = n != null ? new kp.e_2<Object>(n) : kp.e_2.b;
        dk.d_2 contextFactory = new dk.d_2(this.contextProvider, this.prefsProvider, 1);
        this.sheetProvider = new ik.d_2(flagFactory, contextFactory);
        this.argsProvider = new ArgumentsFactoryProvider(this);
        com.stripe.android.payments.paymentlauncher.i_2 launcherFactory = new com.stripe.android.payments.paymentlauncher.i_2(falseProvider, setProvider);
        kp.e_2 paymentLauncherProvider = kp.e_2.a(new com.stripe.android.payments.paymentlauncher.h_2(launcherFactory));
        FunctionProvider functionProvider = new FunctionProvider(this.prefsProvider, 0);
        sl.b_2 confirmationFactory = new sl.b_2(this.stateProvider, this.viewModelProvider, this.statusProvider, functionProvider);
        ok.c_2 moduleFactory = new ok.c_2(module, this.stateProvider, this.flagProvider);
        gm.j_2 formDependencies = new gm.j_2((ir.a_2) this.viewModelProvider, this.prefsProvider, sharedInstanceProvider);
        gm.e_2 formFactory = new gm.e_2(this.repositoryProvider, moduleFactory, formDependencies, this.launcherProvider);
        // All fifteen arguments must exist before this call, which is why this line comes last;
        // presenterProvider is the end point of the chain built above.
        this.presenterProvider = kp.c_2.d(new hk.w_2(this.contextProvider, this.apiProvider, this.prefsProvider, this.cacheProvider, this.configProvider, this.flagProvider, this.viewModelProvider, this.launcherProvider, this.limitProvider, this.sheetProvider, this.repositoryProvider, this.argsProvider, paymentLauncherProvider, confirmationFactory, formFactory));
    }
}

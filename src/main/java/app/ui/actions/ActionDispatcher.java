/*
 * One object implements five callback interfaces, and each method casts the held object to a
 * different owner: a browser activity, an external-player view model, a payment screen, a download
 * result and a download-task callback. Each instance therefore only works through the interface
 * matching its holder; any other call throws ClassCastException. No method keeps state between
 * calls.
 */
package app.ui.actions;

import android.content.Intent;
import android.webkit.WebView;

import app.ads.DownloadTask;
import app.callbacks.ConsumerAction;
import app.callbacks.FunctionAction;
import app.checks.ObjectHelper;
import app.downloads.DownloadResult;
import app.externalplayer.ExternalPlayerRepository;
import app.externalplayer.ExternalPlayerViewModel;
import app.filters.Predicate;
import app.functions.Comparators;
import app.listeners.ErrorListenerHolder;
import app.reactive.Flowable;
import app.requests.CallbackHost;
import app.sorting.ColumnComparator;
import app.streams.BufferedFlowable;
import app.streams.FlowableFilter;
import app.streams.FlowableFromIterable;
import app.streams.FlowableMap;
import app.streams.FlowableWrapper;
import app.tasks.Executable2;

import com.amazon.aps.ads.activity.a_2;
import com.android.volley.VolleyError;
import com.applovin.impl.ExternalPlayerIntentHelper;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.OrderRequest;
import com.paypal.checkout.order.PurchaseUnit;
import com.cyvovex.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.cyvovex.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.cyvovex.ui.downloadmanager.ui.browser.BrowserActivity;
import com.cyvovex.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.cyvovex.ui.payment.Payment;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements CreateOrder, Executable2, FunctionAction, ConsumerAction, CallbackHost.Listener {
    public final Object holder;

    public ActionDispatcher(Object target) {
        this.holder = target;
    }

    @Override
    public final void accept(Object event) {
        // Handles a URL event from the browser. It stops the page, marks the view model as pending
        // with state UNKNOWN, then opens the add-download screen for the URL.
        BrowserViewModel.UrlEvent urlEvent = (BrowserViewModel.UrlEvent) event;
        BrowserActivity activity = (BrowserActivity) holder;
        BrowserViewModel viewModel = activity.viewModel;
        WebView webView = activity.webView;
        // getClass() here only forces a NullPointerException if viewModel is null.
        viewModel.getClass();
        webView.stopLoading();
        viewModel.pending = true;
        // postValue can be called from any thread; observers see the new state on the main thread.
        viewModel.state.postValue(BrowserViewModel.LoadState.UNKNOWN);
        String url = urlEvent.url;
        // A null URL leaves the page stopped and opens no download screen.
        if (url != null) {
            AddInitParams initParams = new AddInitParams();
            initParams.url = url;
            Intent intent = new Intent(activity, AddDownloadActivity.class);
            intent.putExtra("init_params", initParams);
            // The parameters travel under the extra key "init_params", with request code 0 for
            // onActivityResult.
            activity.startActivityForResult(intent, 0);
        }
    }

    @Override
    public final Object apply(Object states) {
        List states2 = (List) states;
        ExternalPlayerViewModel vm = (ExternalPlayerViewModel) holder;
        // Each requireNonNull rejects a missing input with the quoted message before any stream
        // stage is built.
        ObjectHelper.requireNonNull(states2, "source is null");
        FlowableFromIterable source = new FlowableFromIterable<>(states2);
        Predicate predicate = vm.predicate;
        ObjectHelper.requireNonNull(predicate, "predicate is null");
        FlowableFilter filtered = new FlowableFilter<>(source, predicate);
        ExternalPlayerRepository repository = vm.repository;
        a_2 repositoryFilter = new a_2(repository, 8);
        FlowableFilter filteredByRepository = new FlowableFilter<>(filtered, repositoryFilter);
        ExternalPlayerIntentHelper mapper = new ExternalPlayerIntentHelper(8);
        FlowableMap mapped = new FlowableMap<>(filteredByRepository, mapper);
        ColumnComparator sortFunction = vm.repository.sortComparator;
        ObjectHelper.requireNonNull(sortFunction, "sortFunction");
        Flowable collected = new FlowableWrapper<>(mapped).toFlowable();
        Comparators.ListSorter sorter = new Comparators.ListSorter<>(sortFunction);
        FlowableMap sorted = new FlowableMap<>(collected, sorter);
        int bufferSize = Flowable.BUFFER_SIZE;
        // Rejects a non-positive buffer size before it reaches BufferedFlowable.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        BufferedFlowable flattened = new BufferedFlowable<>(sorted, bufferSize);
        return new FlowableWrapper<>(flattened);
    }

    @Override
    public final void create(CreateOrderActions actions) {
        int i = Payment.requestCode;
        Payment payment = (Payment) this.holder;
        payment.getClass();
        ArrayList<PurchaseUnit> purchaseUnits = new ArrayList<>();
        // CurrencyCode.valueOf needs the code to match a constant name exactly, such as "USD"; any
        // other code throws IllegalArgumentException.
        purchaseUnits.add(new PurchaseUnit.Builder().amount(new Amount.Builder().currencyCode(CurrencyCode.valueOf(payment.currencyProvider.getCurrencyInfo().getCode())).value(payment.orderDetails.total()).build()).description(payment.orderDetails.summary()).build());
        OrderRequest order = new OrderRequest(OrderIntent.CAPTURE, new AppContext.Builder().userAction(UserAction.PAY_NOW).build(), purchaseUnits);
        actions.create(order, (CreateOrderActions.OnOrderCreated) null);
    }

    @Override
    public final void onVolleyError(VolleyError error) {
        DownloadResult result = (DownloadResult) this.holder;
        ((ErrorListenerHolder) result).listener.onError();
    }

    @Override
    public final void run() {
        DownloadTask task = ((DownloadTask.Callback) this.holder).downloadTask;
        task.processor.process(task.payload);
    }
}

/*
 * Shows the details of one upcoming title that arrives in the launching intent. onCreate injects
 * the fields, inflates the data-bound layout and adjusts the window and system bars. It then
 * requests the title's detail on the IO scheduler, using the API key from the view model's
 * settings. Results go into the view model's upcomingDetail LiveData, which the activity observes
 * for as long as it lives.
 */
package com.cyvovex.ui.upcoming

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import callbacks.ModelErrorHandler
import com.applovin.impl.MainThreadSchedulerHelper
import com.applovin.impl.LiveDataPostConsumer
import dagger.android.AndroidInjection as m_2
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.UpcomingTitleObserver
import com.cyvovex.R
import com.cyvovex.data.model.upcoming.Upcoming
import com.cyvovex.ui.viewmodels.UpcomingViewModel
import dagger.android.DispatchingAndroidInjector
import databinding.UpcomingTitlesOverviewBinding
import dagger.android.HasAndroidInjector as InjectorProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import settings.AppSettings
import subscribers.PairSubscriber as f_2
import app.core.AppUtils

class UpcomingTitlesActivity : AppCompatActivity(), InjectorProvider {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionStore: AppSettings

    lateinit var binding: UpcomingTitlesOverviewBinding

    /**
     * Returns the injected dispatcher so that components attached to this activity can be injected
     * through it.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return injector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the fields are set before any restored
        // fragment or the code below reads them.
        m_2.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.upcoming_titles_overview,
        ) as UpcomingTitlesOverviewBinding
        val selectedUpcomingTitle =
            intent.getParcelableExtra<Upcoming>("movie")
        AppUtils.setupWindow(this, true, DEFAULT_FLAGS)
        AppUtils.setupSystemBars(this)
        val upcomingViewModel =
            ViewModelProvider(this, viewModelFactory)[UpcomingViewModel::class.java]
        // The intent must carry a parcelable Upcoming under the "movie" key. If that extra is
        // missing, the !! throws NullPointerException before any request is built.
        val upcomingId = selectedUpcomingTitle!!.id
        val apiKey = upcomingViewModel.settingsManager.getSettings().apiKey
        val request = MainThreadSchedulerHelper.b(
            upcomingViewModel.repository.requestHandler
                .getUpcomingDetail(upcomingId, apiKey)
                .subscribeOn(Schedulers.io()),
        )
        val upcomingDetail = upcomingViewModel.upcomingDetail
        // Results go into the view model's LiveData, errors to the view model's handler
        val subscriber = f_2(
            LiveDataPostConsumer(upcomingDetail, 5),
            ModelErrorHandler(upcomingViewModel, 9),
        )
        request.subscribe(subscriber)
        // Adding the subscriber here ties the request to the view model's other subscriptions, so
        // it is disposed together with them.
        upcomingViewModel.compositeDisposable.add(subscriber)
        upcomingDetail.observe(
            this,
            UpcomingTitleObserver(this, 2),
        )
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}

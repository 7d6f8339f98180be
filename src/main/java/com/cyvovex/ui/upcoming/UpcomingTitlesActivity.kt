package com.cyvovex.ui.upcoming

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.g_2
import androidx.lifecycle.ViewModelProvider
import callbacks.ModelErrorHandler
import com.applovin.impl.jy_2
import com.applovin.impl.xs_2
import com.ibm.icu.util.m_2
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.r_2
import com.cyvovex.R
import com.cyvovex.data.model.upcoming.Upcoming
import com.cyvovex.ui.viewmodels.UpcomingViewModel
import dagger.android.DispatchingAndroidInjector
import databinding.UpcomingTitlesOverviewBinding
import injection.InjectorProvider
import javax.inject.Inject
import managers.AppSettings
import sq.f_2
import app.core.AppUtils

class UpcomingTitlesActivity : AppCompatActivity(), InjectorProvider {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionStore: AppSettings

    lateinit var binding: UpcomingTitlesOverviewBinding

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return injector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_2.d(this)
        super.onCreate(savedInstanceState)
        binding = g_2.c(
            R.layout.upcoming_titles_overview,
            this,
        ) as UpcomingTitlesOverviewBinding
        val selectedUpcomingTitle =
            intent.getParcelableExtra<Upcoming>("movie")
        AppUtils.setupWindow(this, true, DEFAULT_FLAGS)
        AppUtils.setupSystemBars(this)
        // The view model is obtained through the injected factory and scoped to this activity, so
        // it outlives configuration changes along with its LiveData.
        val upcomingViewModel =
            ViewModelProvider(this, viewModelFactory)[UpcomingViewModel::class.java]
        // The `!!` throws a NullPointerException when the intent carries no "movie" extra, so the
        // screen cannot open without a parcelable Upcoming under that key.
        val upcomingId = selectedUpcomingTitle!!.id
        val apiKey = upcomingViewModel.settingsManager.getSettings().apiKey
        val request = jy_2.b(
            upcomingViewModel.repository.requestHandler
                .getUpcomingDetail(upcomingId, apiKey)
                .g(er.a_2.b),
        )
        val upcomingDetail = upcomingViewModel.upcomingDetail
        // Results go into the view model's LiveData, errors to the view model's handler
        val subscriber = f_2(
            xs_2(upcomingDetail, 5),
            ModelErrorHandler(upcomingViewModel, 9),
        )
        request.c(subscriber)
        // The view model's compositeDisposable holds the subscriber as well, so disposal follows
        // the view model, not this activity instance.
        upcomingViewModel.compositeDisposable.a(subscriber)
        // With this activity as lifecycle owner, updates reach the observer only while the
        // activity is started.
        upcomingDetail.observe(
            this,
            r_2(this, 2),
        )
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}

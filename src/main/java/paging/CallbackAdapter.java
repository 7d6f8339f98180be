package paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.interceptors.PaymentResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the outcome of a queued request to a live data as a result: SUCCESS for a successful
 * answer, FAILED for an error answer or a failed call.
 */
public final class CallbackAdapter<T> implements Callback<T> {
    public final MutableLiveData<PaymentResult> result;

    public CallbackAdapter(MutableLiveData<PaymentResult> result) {
        this.result = result;
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        result.setValue(new PaymentResult(response.isSuccessful()
                ? PaymentResult.PaymentStatus.SUCCESS : PaymentResult.PaymentStatus.FAILED));
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable error) {
        result.setValue(new PaymentResult(PaymentResult.PaymentStatus.FAILED));
    }
}

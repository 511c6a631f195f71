package app.ui.binding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The account history screen's binding inflates its layout from the resource APK and finds its views there. */
@RunWith(NewProcessRunner.class)
@Config(application = Application.class)
public class AccountHistoryBindingTest {

    @Test
    public void bindsTheTitleBarAndTheContentContainer() {
        AccountHistoryBinding binding = AccountHistoryBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertSame(binding.titleLayout, binding.back.getParent());
        assertSame(binding.getRoot(), binding.historyContainer.getParent());
    }
}

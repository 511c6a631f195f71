package com.bellenor.live.run;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs each test in a sandbox (class loader) of its own, so that the app starts as a new process would: no static
 * state of an earlier test's run (the session, the event bus, the activity stack, the login flow's objects) is left.
 */
public class NewProcessRunner extends RobolectricTestRunner {

    public NewProcessRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // the sandboxes are kept by their configuration: a name of the test's own makes each test's configuration new
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("new.process." + method.getDeclaringClass().getName() + "." + method.getName()).build();
    }
}

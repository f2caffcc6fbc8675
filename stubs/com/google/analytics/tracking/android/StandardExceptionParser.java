// Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.StandardExceptionParser),
// which no registry serves: describes an exception by its root cause and the first stack frame in
// one of the given packages.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StandardExceptionParser implements ExceptionParser {
    private final List<String> includedPackages = new ArrayList<String>();

    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
        if (context != null) includedPackages.add(context.getPackageName());
        if (additionalPackages != null) includedPackages.addAll(additionalPackages);
    }

    /** The innermost cause of t. */
    protected Throwable getCause(Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null) cause = cause.getCause();
        return cause;
    }

    /** The first frame of t in an included package, else its first frame, else null. */
    protected StackTraceElement getBestStackTraceElement(Throwable t) {
        StackTraceElement[] elements = t.getStackTrace();
        if (elements == null || elements.length == 0) return null;
        for (StackTraceElement element : elements) {
            for (String pkg : includedPackages) {
                if (element.getClassName().startsWith(pkg)) return element;
            }
        }
        return elements[0];
    }

    protected String getDescription(Throwable cause, StackTraceElement element, String threadName) {
        StringBuilder builder = new StringBuilder(cause.getClass().getSimpleName());
        if (element != null) {
            builder.append(" (@").append(element.getClassName()).append(':')
                    .append(element.getMethodName()).append(':').append(element.getLineNumber()).append(')');
        }
        if (threadName != null) builder.append(" {").append(threadName).append('}');
        return builder.toString();
    }

    public String getDescription(String threadName, Throwable t) {
        Throwable cause = getCause(t);
        return getDescription(cause, getBestStackTraceElement(cause), threadName);
    }
}

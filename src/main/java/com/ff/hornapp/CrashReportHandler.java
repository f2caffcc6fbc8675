/*
 * Formats exception descriptions for the analytics library's exception parser. The public overload
 * resolves the throwable's cause and its best stack frame through the inherited helpers. The
 * protected overload then joins the cause's simple class name, an optional frame and optional
 * comments.
 */
package com.ff.hornapp;

import android.content.Context;

import java.util.Collection;

public final class CrashReportHandler extends com.google.analytics.tracking.android.StandardExceptionParser
{
	public CrashReportHandler(Context context, Collection collection)
	{
		super(context, collection);
	}

	@Override
	public final String getDescription(String comments, Throwable throwable)
	{
		return getDescription(getCause(throwable), getBestStackTraceElement(getCause(throwable)), comments);
	}

	@Override
	protected final String getDescription(Throwable throwable, StackTraceElement startPoint, String comments)
	{
		StringBuilder builder = new StringBuilder();
		builder.append(throwable.getClass().getSimpleName());
		if(startPoint != null)
		{
			builder.append(String.format(" (@%s:%s:%s)", new Object[] {
					startPoint.getClassName(), startPoint.getMethodName(), Integer.valueOf(startPoint.getLineNumber())
			}));
		}
		if (comments != null) builder.append(String.format(" {%s}", new Object[] {comments}));
		return builder.toString();
	}
}

/*
 * Lays out message text off the main thread. setSource supplies the items and a listener, and
 * start launches a LayoutWorker that appends one HornItemMap per non-null item to results.
 * LoadHandler then passes results to the listener and sets loaded, so getResults returns null
 * until that handler has run.
 */
package com.ff.hornapp.mainMenu;

import android.content.Context;
import android.view.View;

import com.ff.hornapp.abstractClasses.mainPager.ListCallback;

import java.util.ArrayList;

/**
 * Computes on a background thread a fitting text size for each item's message.
 */
public final class HornLoader
{
    boolean loaded;
    private Thread worker;
    ArrayList items;
    ListCallback listener;
    ArrayList results = new ArrayList();
    int width;
    Context context;
    View view;

    public HornLoader(Context ctx, View v, int w)
    {
        super();
        context = ctx;
        view = v;
        width = w;
    }

    public final HornLoader start()
    {
        loaded = false;
        LoadHandler handler = new LoadHandler(this);
        worker = new Thread(new LayoutWorker(this, handler));
        worker.start();
        return this;
    }

    /**
     * Must be called before start, because the worker iterates items as soon as it runs.
     */
    public final void setSource(ArrayList arrayList, ListCallback listCallback)
    {
        items = arrayList;
        listener = listCallback;
    }

    public final ArrayList getResults()
    {
        return loaded ? results : null;
    }
}

package com.ff.hornapp.mainMenu.subitems;

final class CountBounceListener implements com.c.a.b_2 {
    final CategoriesTitleItem owner;

    CountBounceListener(CategoriesTitleItem owner) {
        this.owner = owner;
    }

    @Override
    public final void a(com.c.a.a_2 animation) {
    }

    @Override
    public final void b(com.c.a.a_2 animation) {
        // Clears any view animation left on the badge after the bounce ends.
        owner.circle.clearAnimation();
    }
}

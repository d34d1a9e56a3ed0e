/*
 * A builder that keeps a default message v and a working copy w taken from v.c(); d() calls j() on
 * w when n() is true, then returns w.
 */
package com.google.android.gms.internal.auth;

public abstract class b2_2 extends a1_2 {
    private final c2_2 v;
    protected c2_2 w;


    protected b2_2(c2_2 defaultInstance) {
        this.v = defaultInstance;
        if (defaultInstance.n()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        } else {
            this.w = defaultInstance.c();
		}
	}
	
	@Override
	public final b2_2 clone() {
		b2_2 generatedMessageLiteBuilder = (b2_2) this.v.o(5, null, null);
		// d() returns this builder's own w, so both builders then hold the same object.
		generatedMessageLiteBuilder.w = d();
		return generatedMessageLiteBuilder;
	}
	

    @Override
    public c2_2 d() {
        if (!w.n()) {
            return w;
        }
        w.j();
        return w;
    }
}

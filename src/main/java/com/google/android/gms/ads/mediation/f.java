/*
 * Holds two boolean flags, a view and a bundle for subclasses. The flag accessors are final, while
 * the view-taking methods and e do nothing here and can be overridden.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.bbw;

@bbw
public class f {
	protected boolean a;
	protected boolean b;
	protected View d;
	protected Bundle c = new Bundle();

	public void a(View view) {

	}

	public final void a(boolean value) {
		this.a = value;
	}

	public final boolean a() {
		return a;
	}

	public void b(View view) {

	}

	public final void b(boolean value) {
		this.b = value;
	}

	public final boolean b() {
		return b;
	}

	public final Bundle c() {
		return c;
	}

	public void c(View view) {

	}

	public View d() {
		return d;
	}

	public void e() {

	}
}

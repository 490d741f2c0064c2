// Stand-in for Audience Network's Ad, which is not served here.
package com.facebook.ads;

public interface Ad {
}

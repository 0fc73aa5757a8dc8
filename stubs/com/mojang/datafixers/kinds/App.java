// Stand-in of Mojang's App.
package com.mojang.datafixers.kinds;

public interface App<F, A> {}

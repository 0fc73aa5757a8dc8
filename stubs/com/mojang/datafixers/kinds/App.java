// Stand-in of Mojang's class.
package com.mojang.datafixers.kinds;

public interface App<F, A> {}

// Stand-in for JEI 15's JeiPlugin: marks a class JEI finds and constructs.
package mezz.jei.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JeiPlugin {
}

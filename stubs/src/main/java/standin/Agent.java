// Stands in for the mod loader: starts Mixin with the configs of every fabric.mod.json and transforms classes as they load.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collections;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Agent {
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(Agent.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
                if (mod.has("mixins")) {
                    // Each entry is read as a config name; the loader also accepts objects that
                    // give a config and an environment, which this code does not read.
                    for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinService.factory.createTransformer();
        // MixinExtras registers its extensions on the transformer, so it starts after it.
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || loader == null || name.matches("(java|javax|jdk|sun|com/sun|org/spongepowered|org/objectweb)/.*")) return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable failure) {
                    // The JVM drops a transformer's exceptions and loads the class untransformed; the game would crash instead.
                    failure.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}

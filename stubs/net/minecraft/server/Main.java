// Stand-in for the Minecraft server with Forge: loads the mods, builds a world from a file, ticks it and prints it.
package net.minecraft.server;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class Main {
    private static final Pattern MOD_ID = Pattern.compile("\\s*modId\\s*=\\s*\"(.*)\"\\s*");

    // Does Forge's part: for each modId in each META-INF/mods.toml, creates its @Mod class from the classes
    // beside that file and registers that id's @Mod.EventBusSubscriber classes on the event bus.
    public static void loadMods() throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        // Each mods.toml is opened as a file on disk, so unlike Forge this loader cannot load mods
        // packed in jars.
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path toml = Path.of(url.toURI());
            Path root = toml.getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
            for (String line : Files.readAllLines(toml)) {
                // Any line shaped like modId = "..." counts, whereas Forge parses the TOML tables.
                Matcher matcher = MOD_ID.matcher(line);
                if (!matcher.matches()) {
                    continue;
                }
                String id = matcher.group(1);
                Class<?> mod = classes.stream()
                        .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id))
                        .findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class for mod id " + id));
                mod.getConstructor().newInstance();
                for (Class<?> c : classes) {
                    Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && subscriber.modid().equals(id)) {
                        MinecraftForge.EVENT_BUS.register(c);
                    }
                }
            }
        }
    }

    /**
     * Unlike the server's real entry point, this reads a world file of "block x y z name", "entity
     * x y z" and "tick" lines, and prints every entity after each tick.
     */
    public static void main(String[] args) throws Exception {
        loadMods();
        Level level = new Level();
        List<LivingEntity> entities = new ArrayList<>();
        List<String> lines = Files.readAllLines(Path.of(args[0]));
        for (int n = 0; n < lines.size(); n++) {
            String line = lines.get(n).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] words = line.split("\\s+");
            try {
                if (words[0].equals("block") && words.length == 5) {
                    BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                            Integer.parseInt(words[3]));
                    level.setBlock(pos, Blocks.byName(words[4]));
                } else if (words[0].equals("entity") && words.length == 4) {
                    entities.add(new LivingEntity(level, Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                            Double.parseDouble(words[3])));
                } else if (words[0].equals("tick") && words.length == 1) {
                    for (int i = 0; i < entities.size(); i++) {
                        LivingEntity entity = entities.get(i);
                        entity.tick();
                        System.out.println("entity " + (i + 1) + " at " + entity.x + " " + entity.y + " " + entity.z
                                + ": fire " + entity.fireTicks + ", effects " + entity.effects.keySet());
                    }
                } else {
                    throw new IllegalArgumentException("unknown line");
                }
            } catch (RuntimeException e) {
                throw new IllegalArgumentException("world file line " + (n + 1) + " cannot be read: " + line, e);
            }
        }
    }
}

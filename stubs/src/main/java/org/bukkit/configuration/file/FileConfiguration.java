/* Stand-in for Bukkit's YAML configuration: values read by '.'-separated paths. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<?, ?> root;

	private FileConfiguration(Map<?, ?> root) {
		this.root = root;
	}

	public static FileConfiguration load(File file) {
		try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Object data = new Yaml().load(in);
			return new FileConfiguration(data instanceof Map ? (Map<?, ?>) data : Collections.emptyMap());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	/** The value as text, or null when the path holds none. */
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/** True only when the path holds true. */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
}

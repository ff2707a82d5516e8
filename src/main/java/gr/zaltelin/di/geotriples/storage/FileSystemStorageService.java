/*
 * Keeps uploaded files on disk in one folder per signed-in user under upload-dir, named by the
 * user's id. Every method resolves that folder from the Authentication's principal, so listing,
 * loading and deletion act only on that user's folder. The root is created at startup, and a
 * user's folder on their first upload.
 */
package gr.zaltelin.di.geotriples.storage;

import gr.zaltelin.di.geotriples.model.security.CurrentUser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.stream.Stream;

import jakarta.annotation.PostConstruct;

import org.springframework.core.io.PathResource;
import org.springframework.core.io.Resource;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;
import org.springframework.util.FileSystemUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class FileSystemStorageService implements StorageService {

    private final Path root = Path.of("upload-dir");

    private Path folder(Authentication authentication) {
        // Casts the principal to CurrentUser; for example, id 7 gives upload-dir/7, relative to
        // the working directory.
        return root.resolve(String.valueOf(((CurrentUser) authentication.getPrincipal()).getId()));
    }

    @Override
    @PostConstruct
    public void init() {
        root.toFile().mkdirs();
    }

    @Override
    public void store(MultipartFile file, Authentication authentication) {
        // The folder may not exist yet, and transferTo needs its parent directory in place.
        folder(authentication).toFile().mkdirs();
        try {
            file.transferTo(load(file.getOriginalFilename(), authentication));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Stream<Path> loadAll(Authentication authentication) {
        // list() returns null when the folder is missing, so a user with no uploads, or one after
        // deleteAll, gets an empty stream; entries are bare names such as a.txt.
        return Stream.ofNullable(folder(authentication).toFile().list()).flatMap(Stream::of).map(Path::of);
    }

    @Override
    public Path load(String filename, Authentication authentication) {
        return folder(authentication).resolve(filename);
    }

    @Override
    public Resource loadAsResource(String filename, Authentication authentication) {
        return new PathResource(load(filename, authentication));
    }

    @Override
    public void deleteAll(Authentication authentication) {
        FileSystemUtils.deleteRecursively(folder(authentication).toFile());
    }
}

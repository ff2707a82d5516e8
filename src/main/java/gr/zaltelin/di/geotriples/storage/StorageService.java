/*
 * Contract for file storage tied to the caller. All operations except init take the caller's
 * Authentication, so storing, listing, loading and deleting can be scoped to that user.
 */
package gr.zaltelin.di.geotriples.storage;

import java.nio.file.Path;
import java.util.stream.Stream;

import org.springframework.core.io.Resource;
import org.springframework.security.core.Authentication;
import org.springframework.web.multipart.MultipartFile;

public interface StorageService {

    void init();

    void store(MultipartFile file, Authentication authentication);

    Stream<Path> loadAll(Authentication authentication);

    /**
     * Returns only a path, while loadAsResource wraps the file as a Spring Resource that can be
     * streamed in a response.
     */
    Path load(String filename, Authentication authentication);

    Resource loadAsResource(String filename, Authentication authentication);

    void deleteAll(Authentication authentication);

}

/* Stand-in for the framework's server request: method, path and headers. */
package io.helidon.webserver;

import com.sun.net.httpserver.Headers;

import java.util.Optional;

public record ServerRequest(String method, String path, Headers headers) {
    public Optional<String> header(String name) {
        return Optional.ofNullable(headers.getFirst(name));
    }
}

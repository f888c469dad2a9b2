"""Stand-in for Tumblr's v1 read API: /<blog>/api/read/json has a photo post for each file in
DIR/<blog>/, served too. Run: python3 stubs/tumblr.py PORT DIR"""
import functools, http.server, json, os, sys


class Handler(http.server.SimpleHTTPRequestHandler):
    def do_GET(self):
        blog = self.path.split("?")[0].removesuffix("/api/read/json")
        if not self.path.startswith(blog + "/api/") or not os.path.isdir(self.directory + blog):
            return super().do_GET()
        host = "http://" + self.headers["Host"] + blog
        posts = [{"photo-url-1280": f"{host}/{name}"} for name in os.listdir(self.directory + blog)]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(f"var tumblr_api_read = {json.dumps({'posts': posts})};".encode())


server = ("127.0.0.1", int(sys.argv[1]))
http.server.HTTPServer(server, functools.partial(Handler, directory=sys.argv[2])).serve_forever()

# Stand-in for the blog's Blogger feed server, serving posts from the data files beside it.
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
POSTS, IMAGES = os.path.join(HERE, "posts"), os.path.join(HERE, "images")
FEED = "/feeds/posts/default"


def load_posts():
    posts = []
    for name in sorted(os.listdir(POSTS)):
        if name.endswith(".json"):
            with open(os.path.join(POSTS, name), encoding="utf-8") as f:
                post = json.load(f)
            post["stem"] = name[:-5]
            posts.append(post)
    return sorted(posts, key=lambda p: p["published"], reverse=True)


def entry(p, base):
    e = {"id": {"$t": "tag:blogger.com,1999:blog-1.post-" + p["stem"]},
         "published": {"$t": p["published"]}, "updated": {"$t": p["published"]},
         "category": [{"scheme": "http://www.blogger.com/atom/ns#", "term": t}
                      for t in p.get("labels", [])],
         "title": {"type": "text", "$t": p["title"]}}
    content = p.get("body", "")
    if p.get("image"):
        img = base + "images/" + p["image"]
        content = '<a href="' + img + '"><img src="' + img + '"/></a>' + content
    e["content"] = {"type": "html", "$t": content}
    e["link"] = [{"rel": "alternate", "type": "text/html",
                  "href": base + "posts/" + p["stem"] + ".html", "title": p["title"]}]
    if p.get("image"):
        e["media$thumbnail"] = {"url": img, "height": "72", "width": "72"}
    return e


class Handler(BaseHTTPRequestHandler):
    def send(self, body, ctype):
        self.send_response(200)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        path = urlsplit(self.path).path
        base = "http://" + self.headers.get("Host", "127.0.0.1") + "/"
        if path == FEED or path.startswith(FEED + "/-/"):
            label = unquote(path[len(FEED) + 3:]) if path != FEED else None
            posts = [p for p in load_posts()
                     if label is None or label in p.get("labels", [])]
            feed = {"title": {"type": "text", "$t": "Birds for all"}}
            if posts:
                feed["entry"] = [entry(p, base) for p in posts]
            doc = {"version": "1.0", "encoding": "UTF-8", "feed": feed}
            body = json.dumps(doc, ensure_ascii=False).encode("utf-8")
            return self.send(body, "application/json; charset=UTF-8")
        if path.startswith("/images/"):
            name = unquote(path[len("/images/"):])
            file = os.path.join(IMAGES, name)
            if "/" not in name and name not in ("", ".", "..") and os.path.isfile(file):
                with open(file, "rb") as f:
                    return self.send(f.read(), "image/png")
        self.send_error(404)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8099
    server = HTTPServer(("127.0.0.1", port), Handler)
    print("Serving the Blogger feed stand-in at http://127.0.0.1:%d%s" % (port, FEED), flush=True)
    server.serve_forever()

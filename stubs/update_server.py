#!/usr/bin/env python3
"""Stand-in for the app's update server, which cannot be had: answers the update check on this machine.

python3 stubs/update_server.py [VERSION_CODE] serves {"versionCode": VERSION_CODE, "url": "..."} at
http://localhost:8765/update.json, the update_url of src/main/res/values/strings.xml. The app is version 1.
"""
import http.server
import json
import sys

VERSION_CODE = int(sys.argv[1]) if len(sys.argv) > 1 else 2
PORT = 8765


class UpdateHandler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        if self.path != "/update.json":
            self.send_error(404)
            return
        body = json.dumps({"versionCode": VERSION_CODE, "url": f"http://localhost:{PORT}/autocut.apk"}).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


http.server.HTTPServer(("localhost", PORT), UpdateHandler).serve_forever()
